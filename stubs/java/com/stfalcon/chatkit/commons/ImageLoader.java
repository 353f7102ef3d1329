// Stand-in for ChatKit (the app's fork; not served here): loads images for the message holders: a
// URL into an image view, an image into a text view (fork) and a bubble background (fork).
package com.stfalcon.chatkit.commons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public interface ImageLoader {
    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);

    void loadImage(TextView textView, @Nullable String url, @Nullable String text, int size);

    void setBubble(View bubble, @Nullable String url, int defaultRes);
}
