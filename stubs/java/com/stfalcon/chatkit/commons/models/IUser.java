// Stand-in for ChatKit (the app's fork; not served here): a message author.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
