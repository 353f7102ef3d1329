// Stand-in for the video player library's shared player manager (the library is not served here).
// The stand-in players (GSYVideoView) hold no media player or decoder, so there is nothing shared to free.
package videoad;

public class PlayerManager {
    /** Frees the shared media player. */
    public static void release() {
    }

    /** Frees the shared media player of every player view. */
    public static void releaseAll() {
    }
}
