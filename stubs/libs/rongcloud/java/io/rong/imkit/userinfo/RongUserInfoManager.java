// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.RongUserInfoManager): the cache of user and
// group names and portraits that the chat screens show.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo);
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private UserDataProvider.GroupInfoProvider groupInfoProvider;
    private boolean cacheGroupInfo = true;
    private final CopyOnWriteArrayList<UserDataObserver> observers = new CopyOnWriteArrayList<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroupInfo = isCacheGroupInfo;
    }

    /** The cached user, or null. */
    public synchronized UserInfo getUserInfo(String userId) {
        return userId == null ? null : users.get(userId);
    }

    /** The cached group, else what the provider answers; null when neither knows it. */
    public Group getGroupInfo(String groupId) {
        if (groupId == null) return null;
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group != null) return group;
        }
        UserDataProvider.GroupInfoProvider provider = groupInfoProvider;
        Group group = provider == null ? null : provider.getGroupInfo(groupId);
        if (group != null && cacheGroupInfo) {
            synchronized (this) {
                groups.put(groupId, group);
            }
        }
        return group;
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }

    /** Caches the user and tells each observer. */
    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (this) {
            users.put(info.getUserId(), info);
        }
        for (UserDataObserver observer : observers) observer.onUserUpdate(info);
    }

    /** The name a chat screen shows for a user: the alias, else the name, else the id. */
    public String getDisplayName(String userId) {
        UserInfo info = getUserInfo(userId);
        if (info == null) return userId;
        if (info.getAlias() != null && !info.getAlias().isEmpty()) return info.getAlias();
        if (info.getName() != null && !info.getName().isEmpty()) return info.getName();
        return userId;
    }
}
