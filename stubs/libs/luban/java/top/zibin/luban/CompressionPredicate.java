// Stand-in for Luban (top.zibin.luban.CompressionPredicate): whether an image path should be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
