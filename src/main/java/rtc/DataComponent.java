package rtc;

/**
 * The RTC session data that screens read through ModelVBActivity; RtcSetting holds it.
 */
public interface DataComponent {
}
