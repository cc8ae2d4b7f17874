// Stand-in for RongCloud IMLib (io.rong.imlib.model.MessageContent): base of every message type.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    /** The message as sent over the wire (the type's own JSON). */
    public abstract byte[] encode();
}
