// Stand-in for Agora RTC 3.x's audio effect manager: there is no audio device here, so an effect is
// taken and nothing is heard.
package io.agora.rtc;

public class IAudioEffectManager {
    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        return 0;
    }
}
