// Stand-in for Agora RTC 3.x (served, but it needs its own native libraries, which the JVM host
// cannot load).
package io.agora.rtc;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
