/*
 * Static builders that turn method arguments into JSON request bodies. Each builder fills an
 * org.json JSONObject, serializes it, and wraps it through createRequestBody with the
 * application/json type. In org.json, putting a null String value removes that key, so a null
 * argument leaves its field out of the body rather than sending JSON null. On JSONException a
 * builder prints the stack trace and returns null, so callers must expect a null body.
 */
package com.lorviza.psychological.http;

import com.chen.mvvpmodule.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST 消息封装
 */
public class PostData {

    /**
     * OkHttp appends charset=utf-8 to a media type that has none and encodes the string as UTF-8.
     */
    public static RequestBody createRequestBody(String object) {
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json")
                        , object);
        return requestBody;
    }

    /**
     * 获取验证码
     *
     * @param CountryCode   国家码
     * @param SendSmsType   类型
     * @param PhoneNumber
     * @return
     */
    public static RequestBody sendSmsVerifyCode(String CountryCode, int SendSmsType, String PhoneNumber) {
        // put with a String or int value throws only for a null key, so for these fixed keys the
        // null return is practically unreachable.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CountryCode", CountryCode);
            jsonObject.put("SendSmsType", SendSmsType);
            jsonObject.put("PhoneNumber", PhoneNumber);
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 手机号登录
     *
     * @param PhoneNumber
     * @param VerifyCode
     * @return
     */
    public static RequestBody phoneLogin( String PhoneNumber, String VerifyCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PhoneNumber", PhoneNumber);
            jsonObject.put("VerifyCode", VerifyCode);
            // phoneLogin, accountLogin, loginAuthorization and refreshToken each add the same
            // fixed AppId and AppSecret entries next to their own fields.
            jsonObject.put("AppId", "mobile_android");
            jsonObject.put("AppSecret", "APP_SECRET_PLACEHOLDER");
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 账号密码登录
     *
     * @param UserName
     * @param Password
     * @return
     */
    public static RequestBody accountLogin( String UserName, String Password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserName", UserName);
            jsonObject.put("Password", Password);
            jsonObject.put("AppId", "mobile_android");
            jsonObject.put("AppSecret", "APP_SECRET_PLACEHOLDER");
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 验证Token
     *
     * @return
     */
    public static RequestBody loginAuthorization() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AppId", "mobile_android");
            jsonObject.put("AppSecret", "APP_SECRET_PLACEHOLDER");
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 刷新token
     * @param RefreshToken
     * @return
     */
    public static RequestBody refreshToken(String RefreshToken) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RefreshToken", RefreshToken);
            jsonObject.put("AppId", "mobile_android");
            jsonObject.put("AppSecret", "APP_SECRET_PLACEHOLDER");
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 为下单添加初始资料
     * @return
     */
    public static RequestBody saveConsultUser( String ConsultName, String ConsultPhone, int ConsultSex,int ConsultAge, String ConsultAsk) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ConsultName", ConsultName);
            jsonObject.put("ConsultPhone", ConsultPhone);
            // Sex and age go out as JSON numbers, not strings.
            jsonObject.put("ConsultSex", ConsultSex);
            jsonObject.put("ConsultAge", ConsultAge);
            jsonObject.put("ConsultAsk", ConsultAsk);
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建订单
     * @return
     */
    public static RequestBody createOrder( String ExpertId, String ProductId,String ProductName, int BuyCount,double TotalAmount,double RealPayAmount,String ConsultType,String AppointmentDate,String FirstStartDate,String FirstEndDate,String ConsultAsk,String ExpertAddressId) {
        //ExpertAddressId为非必传参数
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ExpertId", ExpertId);
            jsonObject.put("ProductId", ProductId);
            jsonObject.put("ProductName", ProductName);
            jsonObject.put("BuyCount", BuyCount);
            jsonObject.put("TotalAmount", TotalAmount);
            // put with a double throws JSONException for NaN or infinity, so a NaN TotalAmount or
            // RealPayAmount makes this method return null instead of a body.
            jsonObject.put("RealPayAmount", RealPayAmount);
            jsonObject.put("ConsultType", ConsultType);
            // Putting null removes the key, so an empty AppointmentDate such as "" is left out of
            // the JSON entirely instead of being sent as an empty string.
            jsonObject.put("AppointmentDate", StringUtils.isEmptyOrNull(AppointmentDate) ? null : AppointmentDate);
            jsonObject.put("FirstStartDate", StringUtils.isEmptyOrNull(FirstStartDate) ? null : FirstStartDate);
            jsonObject.put("FirstEndDate", StringUtils.isEmptyOrNull(FirstEndDate) ? null : FirstEndDate);
            jsonObject.put("ConsultAsk", ConsultAsk);
            // Only null is skipped here; an empty string such as "" is still sent as
            // "ExpertAddressId":"".
            if(ExpertAddressId != null){
                jsonObject.put("ExpertAddressId",ExpertAddressId);

            }
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    //orderOperation接口通用
    public static RequestBody orderOperation(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null orderId removes the key, so the body becomes {}.
            jsonObject.put("OrderId", orderId);
            RequestBody requestBody = PostData.createRequestBody(jsonObject.toString());
            return requestBody;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
