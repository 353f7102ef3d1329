package app.dao;

/** A DAO of LocalDb whose generated code only reports its type converters. */
public interface BlockHistoryConverterProvider {
}
