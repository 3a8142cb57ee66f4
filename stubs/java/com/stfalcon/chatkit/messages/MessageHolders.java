// Stand-in for ChatKit's MessageHolders (not the original library): the layouts of incoming and outgoing text
// messages.
package com.stfalcon.chatkit.messages;

public class MessageHolders {
    int incomingTextLayout;
    int outcomingTextLayout;

    public MessageHolders() {
    }

    public MessageHolders setIncomingTextLayout(int layout) {
        incomingTextLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextLayout(int layout) {
        outcomingTextLayout = layout;
        return this;
    }
}
