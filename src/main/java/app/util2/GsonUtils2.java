/*
 * Builds a Gson that writes null fields as JSON null and reads JSON null into any String field as
 * "", so parsed objects hold no null strings. The factory gives its adapter to Gson only for
 * String; for other types it returns null and Gson's own adapters apply. For example, parsing
 * {"name":null} gives a name of "", and serializing a null name writes "name":null.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonUtils2 {


    public static Gson createGson() {
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new NullToEmptyStringFactory())
                .create();
    }

    public static class NullToEmptyStringFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() != String.class) {
                return null; // this class only serves String
            }
            return (TypeAdapter<T>) new EmptyStringTypeAdapter();
        }
    }

    public static class EmptyStringTypeAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return ""; // replaced with empty String
            }
            // A JSON number in a String field is read as its text, so 5 becomes "5".
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }


}
