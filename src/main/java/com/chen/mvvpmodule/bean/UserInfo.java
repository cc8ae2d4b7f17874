/*
 * A serializable profile of the logged-in user. It holds a request token, access and refresh
 * tokens, identity and contact fields, social counters, permission flags, and chat credentials.
 * MvpApplication reads the saved instance to seed its token. The accessors are plain except
 * getNickName, which prefers NoteName. Boxed fields can be null, while primitive counters and
 * flags default to 0 and false.
 */
package com.chen.mvvpmodule.bean;

import java.io.Serializable;

/**
 * 登录用户信息（含token）
 */
public class UserInfo implements Serializable {

    /**
     * MvpApplication.onCreate copies this value into MvpApplication.token.
     */
    private String Token;
    /**
     * This field and the three below are plain strings; expires_in is text, not a number.
     */
    private String access_token;
    private String refresh_token;
    private String expires_in;
    private String token_type;
    /**
     * Identity and company fields, all strings.
     */
    private String Id;
    private String CompanyId;
    private String CompanyName;
    private String NickName;
    private String UserName;
    private String PhoneNumber;
    private String HeadImageUrl;
    /**
     * Boxed, so null means no value; SexTypeName holds its display text.
     */
    private Integer SexType;
    private String SexTypeName;
    private String Birthday;
    private String Description;
    private String CreatedDate;
    private String BackgroundImage;
    /**
     * This counter and the three below are primitive ints, so a missing value reads as 0.
     */
    private int LikeNum;
    private int FollowNum;
    private int FunsNum;
    private int FriendNum;
    /**
     * Boxed, so null is distinct from any follow state.
     */
    private Integer IsFollow;
    /**
     * Primitive, so false when absent; ExpertId is a separate string.
     */
    private boolean IsExpert;
    private String ExpertId;
    /**
     * This flag and the five below are primitives, so each reads false when absent.
     */
    private boolean IsAllowComment;
    private boolean IsAllowVlog;
    private boolean IsAllowLetter;
    private boolean IsAllowFollowTopic;
    private boolean IsAllowFollowUser;
    private boolean IsAllowDynamic;
    /**
     * When non-empty, getNickName returns it in place of NickName.
     */
    private String NoteName;
    /**
     * Boxed, so three states: true, false or null.
     */
    private Boolean Eap;
    /**
     * The RongCloud app key and token are kept as strings.
     */
    private String RongCloudAppKey;
    private String RongCloudToken;
    /**
     * Boxed Long, so null when there is none.
     */
    private Long PsychologicalTestUserId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_tokenValue) {
        this.access_token = access_tokenValue;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_tokenValue) {
        this.refresh_token = refresh_tokenValue;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_inValue) {
        this.expires_in = expires_inValue;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_typeValue) {
        this.token_type = token_typeValue;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        this.CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    /** A remark name set for this user shows in place of the nickname. */
    public String getNickName() {
        // Example: NoteName "" or null returns NickName; NoteName "Ann" returns "Ann" even when
        // NickName is set.
        return NoteName != null && !NoteName.isEmpty() ? NoteName : NickName;
    }

    public void setNickName(String nickName) {
        // Writes NickName only; getNickName may still return NoteName.
        this.NickName = nickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public String getHeadImageUrl() {
        return HeadImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.HeadImageUrl = headImageUrl;
    }

    public Integer getSexType() {
        return SexType;
    }

    public void setSexType(Integer sexType) {
        this.SexType = sexType;
    }

    public String getSexTypeName() {
        return SexTypeName;
    }

    public void setSexTypeName(String sexTypeName) {
        this.SexTypeName = sexTypeName;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        this.Birthday = birthday;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public String getBackgroundImage() {
        return BackgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.BackgroundImage = backgroundImage;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int likeNum) {
        this.LikeNum = likeNum;
    }

    public int getFollowNum() {
        return FollowNum;
    }

    public void setFollowNum(int followNum) {
        this.FollowNum = followNum;
    }

    public int getFunsNum() {
        return FunsNum;
    }

    public void setFunsNum(int funsNum) {
        this.FunsNum = funsNum;
    }

    public int getFriendNum() {
        return FriendNum;
    }

    public void setFriendNum(int friendNum) {
        this.FriendNum = friendNum;
    }

    public Integer getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.IsFollow = isFollow;
    }

    public boolean isExpert() {
        return IsExpert;
    }

    /**
     * Writes the IsExpert field; the boolean accessor names here drop the "Is" prefix.
     */
    public void setExpert(boolean expert) {
        this.IsExpert = expert;
    }

    public String getExpertId() {
        return ExpertId;
    }

    public void setExpertId(String expertId) {
        this.ExpertId = expertId;
    }

    public boolean isAllowComment() {
        return IsAllowComment;
    }

    public void setAllowComment(boolean allowComment) {
        this.IsAllowComment = allowComment;
    }

    public boolean isAllowVlog() {
        return IsAllowVlog;
    }

    public void setAllowVlog(boolean allowVlog) {
        this.IsAllowVlog = allowVlog;
    }

    public boolean isAllowLetter() {
        return IsAllowLetter;
    }

    public void setAllowLetter(boolean allowLetter) {
        this.IsAllowLetter = allowLetter;
    }

    public boolean isAllowFollowTopic() {
        return IsAllowFollowTopic;
    }

    public void setAllowFollowTopic(boolean allowFollowTopic) {
        this.IsAllowFollowTopic = allowFollowTopic;
    }

    public boolean isAllowFollowUser() {
        return IsAllowFollowUser;
    }

    public void setAllowFollowUser(boolean allowFollowUser) {
        this.IsAllowFollowUser = allowFollowUser;
    }

    public boolean isAllowDynamic() {
        return IsAllowDynamic;
    }

    public void setAllowDynamic(boolean allowDynamic) {
        this.IsAllowDynamic = allowDynamic;
    }

    public String getNoteName() {
        return NoteName;
    }

    public void setNoteName(String noteName) {
        this.NoteName = noteName;
    }

    public Boolean getEap() {
        return Eap;
    }

    public void setEap(Boolean eap) {
        this.Eap = eap;
    }

    public String getRongCloudAppKey() {
        return RongCloudAppKey;
    }

    public void setRongCloudAppKey(String rongCloudAppKey) {
        this.RongCloudAppKey = rongCloudAppKey;
    }

    public String getRongCloudToken() {
        return RongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.RongCloudToken = rongCloudToken;
    }

    public Long getPsychologicalTestUserId() {
        return PsychologicalTestUserId;
    }

    public void setPsychologicalTestUserId(Long psychologicalTestUserId) {
        this.PsychologicalTestUserId = psychologicalTestUserId;
    }
}
