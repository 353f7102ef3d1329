/*
 * Its toString returns the uppercase label, such as LOWER_IS_BETTER, while name() and valueOf use
 * the constant names.
 */
package app.metric;

/**
 * 度量方向
 *
 * */
public enum MetricDirection {
    /*
     * 值越低属性越好
     * */
    LowerIsBetter("LOWER_IS_BETTER"),

    /*
     * 值越高属性越好
     * */
    HigherIsBetter("HIGHER_IS_BETTER"),

    ;

    private final String label;

    MetricDirection(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
