// Stand-in for ChatKit (the app's fork; not served here): marks messages with content beyond text.
package com.stfalcon.chatkit.commons.models;

import androidx.annotation.Nullable;

public interface MessageContentType extends IMessage {
    /** A message with an image: a URL, or (fork) a local file path. */
    interface Image extends IMessage {
        @Nullable
        String getImageUrl();

        @Nullable
        String getImageLocalPath();
    }
}
