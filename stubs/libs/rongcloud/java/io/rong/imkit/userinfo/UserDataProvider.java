// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.UserDataProvider): where group names come
// from when the cache has none.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;

public class UserDataProvider {
    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
