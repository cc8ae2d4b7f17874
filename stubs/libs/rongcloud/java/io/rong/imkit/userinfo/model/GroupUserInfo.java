// Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.model.GroupUserInfo): a member's name in a
// group (the stand-in keeps none).
package io.rong.imkit.userinfo.model;

public class GroupUserInfo {
}
