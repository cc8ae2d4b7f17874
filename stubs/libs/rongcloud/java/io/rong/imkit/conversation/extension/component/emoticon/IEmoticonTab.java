// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab):
// an emoticon page of the input bar (the stand-in shows none).
package io.rong.imkit.conversation.extension.component.emoticon;

public interface IEmoticonTab {
}
