/*
 * Builds the requests the app sends. Most methods return an ApiCall. Each one fills a request
 * bean, turns it into a JSON string with a fresh Gson, and stores that string as the data of a
 * BaseRequest envelope. It pairs the envelope with a numeric request code, a Gson response Type
 * and the dialog flag. NetworkRequester later serializes the envelope again and finds the endpoint
 * path from the code. The methods that return a Map build plain key/value parameter sets, and
 * getUserInfoApi2 returns a bare bean.
 */
package com.branoza.api;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.branoza.entity.request.ActivityHoldUrlRequest;
import com.branoza.entity.request.ActivityInfoRequest;
import com.branoza.entity.request.ActivityJoinAddRequest;
import com.branoza.entity.request.ActivityRequest;
import com.branoza.entity.request.AgentAcountRequest;
import com.branoza.entity.request.AgreementRequest;
import com.branoza.entity.request.BaseRequest;
import com.branoza.entity.request.BookBean;
import com.branoza.entity.request.BusinessChangeRequest;
import com.branoza.entity.request.BusinessRegisterRequest;
import com.branoza.entity.request.ChangePasswordRequest;
import com.branoza.entity.request.CodeRequest;
import com.branoza.entity.request.CompanyServicePriceRequest;
import com.branoza.entity.request.ConfirmOrderRequest;
import com.branoza.entity.request.ContractRequest;
import com.branoza.entity.request.GetChipsInfoRequest;
import com.branoza.entity.request.GetChipsList;
import com.branoza.entity.request.GetOrderInfoRequest;
import com.branoza.entity.request.GetUserInfoRequest;
import com.branoza.entity.request.HatchApplyRequest;
import com.branoza.entity.request.NoticeRequest;
import com.branoza.entity.request.OnlineCrowdfundingPayAddRequest;
import com.branoza.entity.request.OrderSummaryRequest;
import com.branoza.entity.request.PioneeringAdvisoryRequest;
import com.branoza.entity.request.RequestDeskList;
import com.branoza.entity.request.RequestRoomList;
import com.branoza.entity.request.ResetPwdRequest;
import com.branoza.entity.request.RoomBookRequest;
import com.branoza.entity.request.UpdateUserInfoRequest;
import com.branoza.entity.request.UplodeFileRequest;
import com.branoza.entity.request.UserInfoRequest;
import com.branoza.entity.request.UserLoginRequest;
import com.branoza.entity.request.UserRegisterRequest;
import com.branoza.entity.request.WorkLocationBookRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestFactory {

  /**
   * Only non-empty filters are added, because TextUtils.isEmpty skips both null and "". Some keys
   * are renamed: trantype goes under "name", zjRiskLevel under "riskLevel" and zjRateSort under
   * "amtSort". For example, ("", "1", null, "2", "", "10", "1") gives {crowStatu=1, riskLevel=2,
   * pageSize=10, pageNumber=1}.
   */
  public static Map<String, String> onlineCrowdfundingApi(String trantype,
      String crowStatu, String industryId, String zjRiskLevel,
      String zjRateSort, String pageSize ,String pageNumber) {
    Map<String ,String> parames = new HashMap<String ,String>();
    if (!TextUtils.isEmpty(trantype))
      parames.put("name", trantype);
    if (!TextUtils.isEmpty(crowStatu))
      parames.put("crowStatu", crowStatu);
    if (!TextUtils.isEmpty(industryId))
      parames.put("industryId", industryId);
    if (!TextUtils.isEmpty(zjRiskLevel))
      parames.put("riskLevel", zjRiskLevel);
    if (!TextUtils.isEmpty(zjRateSort))
      parames.put("amtSort", zjRateSort);
    // The paging values are stored unconditionally, so a null pageSize or pageNumber becomes a
    // null value, which HashMap accepts.
    parames.put("pageSize", pageSize);
    parames.put("pageNumber", pageNumber);
    return parames;
  }

  public static ApiCall getActivitiesPast(int page, int pageSize) {
    BaseRequest base = new BaseRequest();
    ActivityRequest bean = new ActivityRequest();
    bean.setT(page);
    bean.setP(pageSize);
    // The bean is serialized with a default Gson, not NetworkRequester's yyyy-MM-dd one, so that
    // date format never applies to fields inside the data string.
    base.setData(new Gson().toJson(bean));
    return new ApiCall(27, base, new ActivityResponseType().getType() ,true);
  }

  /**
   * The activity id goes into D, and the reply is read with ActivityBeanType.
   */
  public static ApiCall getActivityInfo(String id) {
    BaseRequest base = new BaseRequest();
    ActivityInfoRequest bean = new ActivityInfoRequest();
    bean.setD(id);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(28, base, new ActivityBeanType().getType() ,true);
  }

  /**
   * The password goes into P and the account into U; the reply is parsed as LoginResponseData.
   */
  public static ApiCall loginApi(String account, String pass) {
    BaseRequest base = new BaseRequest();
    UserLoginRequest bean = new UserLoginRequest();
    bean.setP(pass);
    bean.setU(account);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(10, base, new LoginResponseType().getType() ,true);
  }

  public static ApiCall registerApi(String user, String pass, String code) {
    BaseRequest base = new BaseRequest();
    UserRegisterRequest bean = new UserRegisterRequest();
    bean.setU(user);
    bean.setP(pass);
    bean.setC(code);
    base.setData(new Gson().toJson(bean));
    // Unlike every other factory method that returns an ApiCall, this one gives a null
    // responseType, so no Type travels with the call.
    return new ApiCall(11, base, null, true);
  }

  /**
   * The user goes into M, not U as in registerApi; the password goes into P and the verification
   * code into C.
   */
  public static ApiCall resetPwdApi(String user, String pass, String code) {
    BaseRequest base = new BaseRequest();
    ResetPwdRequest bean = new ResetPwdRequest();
	bean.setM(user);
	bean.setP(pass);
	bean.setC(code);
	 base.setData(new Gson().toJson(bean));
    return new ApiCall(13, base, new BooleanType().getType() ,true);
  }

  /**
   * One of three uploadFileApi overloads, told apart by their parameters. This one carries the
   * image as a Base64 string in B and the file type in F under code 14.
   */
  public static ApiCall uploadFileApi(String fileType, String imageBase64,
      String fileId) {
    BaseRequest base = new BaseRequest();
    UplodeFileRequest bean = new UplodeFileRequest();
    bean.setF(fileType);
    bean.setB(imageBase64);
    // The stored file name is the id plus ".jpg", so an id "42" gives "42.jpg"; a null id gives
    // "null.jpg".
    bean.setN(fileId + ".jpg");
    base.setData(new Gson().toJson(bean));
    return new ApiCall(14, base, new BooleanType().getType() ,true);
  }

  /**
   * The old password goes into P and the new one into N, next to the session id. The reply uses
   * ChangePasswordType, a Boolean token.
   */
  public static ApiCall updateUserPwdApi(String sessionid, String oldPassword,
      String newPassword) {
    BaseRequest base = new BaseRequest();
    ChangePasswordRequest bean = new ChangePasswordRequest();
    bean.setSessionid(sessionid);
    bean.setP(oldPassword);
    bean.setN(newPassword);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(12, base, new ChangePasswordType().getType() ,true);
  }

  /**
   * Books a single item. The list always holds exactly one BookBean, built from the type id (D),
   * count (V1), start time (D1) and rent length (W1). The office id sits on the outer bean's D.
   */
  public static ApiCall workLocationBook(String sessionid, String officeId,
      String officeTypeId, int count, String startTime, int rentLength) {
    BaseRequest base = new BaseRequest();
    WorkLocationBookRequest bean = new WorkLocationBookRequest();
    bean.setSessionid(sessionid);
    bean.setD(officeId);
    List<BookBean> list = new ArrayList<BookBean>();
    BookBean item = new BookBean();
    item.setD(officeTypeId);
    item.setV1(count);
    item.setD1(startTime);
    item.setW1(rentLength);
    list.add(item);
    bean.setList(list);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(9, base, new OrderJsonBookListType().getType() ,true);

  }

  /**
   * Same body as workLocationBook, including the WorkLocationBookRequest bean and
   * OrderJsonBookListType. The two differ only by request code, 25 here and 9 there, which feeds
   * the path lookup.
   */
  public static ApiCall roomBook(String sessionid, String officeId,
      String officeTypeId, int count, String startTime, int rentLength) {
    BaseRequest base = new BaseRequest();
    WorkLocationBookRequest bean = new WorkLocationBookRequest();
    bean.setSessionid(sessionid);
    bean.setD(officeId);
    List<BookBean> list = new ArrayList<BookBean>();
    BookBean item = new BookBean();
    item.setD(officeTypeId);
    item.setV1(count);
    item.setD1(startTime);
    item.setW1(rentLength);
    list.add(item);
    bean.setList(list);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(25, base, new OrderJsonBookListType().getType() ,true);

  }

  public static ApiCall getUserInfo(String sessionId) {
    BaseRequest base = new BaseRequest();
    UserInfoRequest bean = new UserInfoRequest();
    bean.setSessionid(sessionId);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(29, base, new UserInfoBeanType().getType() ,true);
  }

  /**
   * pageSize goes into P, page into T and the status filter into V1.
   */
  public static ApiCall getOrderList(String sessionId, int page,
      int pageSize, int orderStatus) {
    BaseRequest base = new BaseRequest();
    OrderSummaryRequest bean = new OrderSummaryRequest();
    bean.setSessionid(sessionId);
    bean.setP(pageSize);
    bean.setT(page);
    bean.setV1(orderStatus);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(30, base, new OrderSummaryResponseType().getType() ,true);
  }

  /**
   * The order id goes into D; the reply is read with OrderInfoBeanListType.
   */
  public static ApiCall getOrderInfo(String sessionId, String orderId) {
    BaseRequest base = new BaseRequest();
    GetOrderInfoRequest bean = new GetOrderInfoRequest();
    bean.setSessionid(sessionId);
    bean.setD(orderId);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(31, base, new OrderInfoBeanListType().getType() ,true);
  }

  /**
   * Sends an envelope with no data set and skips the loading dialog, because showDialog is false.
   */
  public static ApiCall getChipsClass() {
    BaseRequest base = new BaseRequest();
    return new ApiCall(32, base, new ChipsClassListType().getType() ,false);
  }

  /**
   * page goes into T and pageSize into P, matching the field order used by getActivitiesPast.
   */
  public static ApiCall getChipsList(int page, int pageSize,
      String classId, String status, String sortOrder,
      String riskLevel) {
    // classId goes into C, riskLevel into F, status into K and sortOrder into V1. The list call
    // skips the dialog, and its reply is one OnlineCrowdfundingResponse page.
    BaseRequest base = new BaseRequest();
    GetChipsList bean = new GetChipsList();
    bean.setC(classId);
    bean.setF(riskLevel);
    bean.setK(status);
    bean.setP(pageSize);
    bean.setT(page);
    bean.setV1(sortOrder);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(33, base, new OnlineCrowdfundingPageType().getType() ,false);
  }

  /**
   * Fetches one project by the id in D. Unlike the list call, it shows the dialog.
   */
  public static ApiCall getChipsInfo(String crowdfundId) {
    BaseRequest base = new BaseRequest();
    GetChipsInfoRequest bean = new GetChipsInfoRequest();
    bean.setD(crowdfundId);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(34, base, new OnlineCrowdfundingBeanType().getType() ,true);
  }

  /**
   * The reply is read as a plain String through ContractType.
   */
  public static ApiCall getContract(String sessionId, String orderId) {
    BaseRequest base = new BaseRequest();
    ContractRequest bean = new ContractRequest();
    bean.setD(orderId);
    bean.setSessionid(sessionId);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(35, base, new ContractType().getType() ,true);
  }

  /**
   * Same shape as getContract, but AgreementRequest takes the session through setSessionId, while
   * ContractRequest uses setSessionid.
   */
  public static ApiCall getAgreement(String sessionId, String orderId) {
    BaseRequest base = new BaseRequest();
    AgreementRequest bean = new AgreementRequest();
    bean.setD(orderId);
    bean.setSessionId(sessionId);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(36, base, new AgreementType().getType() ,true);
  }

  /**
   * The service name goes into T; the reply uses ServicePriceFatherListType.
   */
  public static ApiCall getServicePrices(String serviceName) {
    BaseRequest base = new BaseRequest();
    CompanyServicePriceRequest bean = new CompanyServicePriceRequest();
    bean.setT(serviceName);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(18, base, new ServicePriceFatherListType().getType() ,true);
  }

  /**
   * The argument order does not follow the field order. defaultServiceId, the last argument, goes
   * into D, stageId into E and remark into R. This call uses code 0.
   */
  public static ApiCall agencyAccountApi(String sessionId, String taxTypeId, String companyTypeId,
      String durationId, String stageId, String remark, String defaultServiceId) {
    BaseRequest base = new BaseRequest();
    AgentAcountRequest bean = new AgentAcountRequest();
    bean.setSessionid(sessionId);
    bean.setA(taxTypeId);
    bean.setB(companyTypeId);
	bean.setC(durationId);
	bean.setD(defaultServiceId);
    bean.setE(stageId);
    bean.setR(remark);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(0, base, new OrderBeanListType().getType() ,true);
  }

  /**
   * The eleven arguments map to letters out of their order. For example, registerAddress goes into
   * B, shareholder into E, industry into F, and registeredCapital, a String, into V1. Check this
   * mapping before reordering the parameters.
   */
  public static ApiCall hatchApplyApi(String projectName, String industry, String registerAddress,
      String registeredCapital, String employeeCount, String economicNature, String responsiblePerson,
      String responsiblePhone, String remark, String shareholder, String legalRepresentative) {
    BaseRequest base = new BaseRequest();
    HatchApplyRequest bean = new HatchApplyRequest();
    bean.setA(projectName);
    bean.setB(registerAddress);
    bean.setE(shareholder);
    bean.setF(industry);
    bean.setG(responsiblePhone);
    bean.setH(economicNature);
    bean.setI(legalRepresentative);
    bean.setV1(registeredCapital);
    bean.setJ(employeeCount);
    bean.setL(responsiblePerson);
    bean.setM(remark);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(1, base, new BooleanType().getType() ,true);
  }

  /**
   * The project id goes into D and the number of shares into V1; the reply is Boolean.
   */
  public static ApiCall onlineCrowdfundingPayAddApi(String crowdfundId,
      String sessionId, int count) {
    BaseRequest base = new BaseRequest();
    OnlineCrowdfundingPayAddRequest bean = new OnlineCrowdfundingPayAddRequest();
    bean.setD(crowdfundId);
    bean.setSessionId(sessionId);
    bean.setV1(count);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(7, base, new BooleanType().getType() ,true);
  }

  /**
   * Same shape as onlineCrowdfundingPayAddApi, with the target id in D and the quantity in V1, but
   * it uses code 8.
   */
  public static ApiCall activityJoinAddApi(String sessionId, String id,
      int num) {
    BaseRequest base = new BaseRequest();
    ActivityJoinAddRequest bean = new ActivityJoinAddRequest();
    bean.setD(id);
    bean.setSessionId(sessionId);
    bean.setV1(num);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(8, base, new BooleanType().getType() ,true);

  }

  /**
   * userId goes into C, dateTime into D, participantCount into N, activityName into T and address
   * into A.
   */
  public static ApiCall activityHoldApi(String sessionId, String userId, String activityName,
      String dateTime, String participantCount, String address) {
    BaseRequest base = new BaseRequest();
    ActivityHoldUrlRequest bean = new ActivityHoldUrlRequest();
    bean.setSessionId(sessionId);
    bean.setC(userId);
    bean.setD(dateTime);
    bean.setN(participantCount);
    bean.setT(activityName);
    bean.setA(address);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(6, base, new BooleanType().getType() ,true);

  }

  /**
   * serviceIds goes into A and remark into R; f passes straight into F without an emptiness check.
   */
  public static ApiCall pioneeringAdvisoryApi(String sessionId, String serviceIds,
      String remark, String f) {
    BaseRequest base = new BaseRequest();
    PioneeringAdvisoryRequest bean = new PioneeringAdvisoryRequest();
    bean.setSessionid(sessionId);
    bean.setA(serviceIds);
    bean.setF(f);
    bean.setR(remark);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(3, base, new OrderBeanListType().getType() ,true);
  }

  /**
   * areaId is the second argument but goes into D, while addressId goes into A. R and F are set
   * only when r and f are non-empty. An empty or null value leaves them at the bean's initial
   * value instead of writing "".
   */
  public static ApiCall businessRegisterApi(String sessionId, String areaId,
      String addressId, String bankId, String socialId, String annualId, String r, String f) {
    BaseRequest base = new BaseRequest();
    BusinessRegisterRequest bean = new BusinessRegisterRequest();
    bean.setSessionid(sessionId);
    bean.setA(addressId);
    bean.setD(areaId);
    bean.setB(bankId);
	bean.setC(socialId);
	bean.setE(annualId);
    if (!TextUtils.isEmpty(r))
      bean.setR(r);
    if (!TextUtils.isEmpty(f))
      bean.setF(f);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(2, base, new OrderBeanListType().getType() ,true);
  }

  /**
   * Optional fields work as in businessRegisterApi: remark and jgdm are written only when
   * non-empty. typeId goes into A and quantity into V1.
   */
  public static ApiCall businessChangeApi(String sessionId, String areaId,
      String typeId, int quantity, String remark, String jgdm) {
    BaseRequest base = new BaseRequest();
    BusinessChangeRequest bean = new BusinessChangeRequest();
    bean.setSessionid(sessionId);
    bean.setA(typeId);
    bean.setD(areaId);
    bean.setV1(quantity);
    if (!TextUtils.isEmpty(remark))
      bean.setR(remark);
    if (!TextUtils.isEmpty(jgdm))
      bean.setF(jgdm);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(4, base, new OrderBeanListType().getType() ,true);
  }

  /**
   * Returns a parameter map, not an ApiCall; userId is stored even when it is null.
   */
  public static Map<String, String> getUserInfoApi(String userId) {
    Map<String ,String> parames = new HashMap<String ,String>();
    parames.put("userId", userId);
    return parames;
  }

  /**
   * face is set into F when non-empty; otherwise F is fileId plus ".jpg".
   */
  public static ApiCall updateUserInfoApi(String sessionId, String userName,
      String mobile, String email, String idCard, String face, String fileId) {
    BaseRequest base = new BaseRequest();
    UpdateUserInfoRequest bean = new UpdateUserInfoRequest();
    // Both emptiness checks on face are complementary, so F is set exactly once. For example, face
    // "" with fileId "7" gives F "7.jpg".
    bean.setSessionid(sessionId);
    bean.setM(mobile);
    bean.setE(email);
    if (!TextUtils.isEmpty(face))
      bean.setF(face);
    bean.setI(idCard);
    bean.setT(userName);
    if (TextUtils.isEmpty(face))
      bean.setF(fileId + ".jpg");
    base.setData(new Gson().toJson(bean));
    return new ApiCall(5, base, new BooleanType().getType() ,true);
  }

  /**
   * visitTime goes into S, name into T and phone into M.
   */
  public static ApiCall travelBook(String officeId, String visitTime,
      String name, String phone) {
    BaseRequest base = new BaseRequest();
    RoomBookRequest bean = new RoomBookRequest();
    bean.setD(officeId);
    bean.setS(visitTime);
    bean.setT(name);
	bean.setM(phone);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(23, base, new BooleanType().getType() ,true);
  }

  /**
   * The start date goes into S and weeks into V1; the reply is read with DeskListType.
   */
  public static ApiCall requestDeskList(String officeId, String startDate,
      int weeks) {
    BaseRequest base = new BaseRequest();
    RequestDeskList bean = new RequestDeskList();
    bean.setD(officeId);
    bean.setS(startDate);
    bean.setV1(weeks);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(22, base, new DeskListType().getType() ,true);
  }

  /**
   * The period bounds go into S and E. RoomListType has the same element type as DeskListType: a
   * List of WorkLocationBookBean.
   */
  public static ApiCall requestRoomList(String officeId, String periodStart, String periodEnd) {
    BaseRequest base = new BaseRequest();
    RequestRoomList bean = new RequestRoomList();
	bean.setD(officeId);
	bean.setS(periodStart);
	bean.setE(periodEnd);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(24, base, new RoomListType().getType() ,true);
  }

  /**
   * The phone goes into M and the purpose into O; the code comes back as a String.
   */
  public static ApiCall getActiveCodeApi(String phone, String purpose) {
    BaseRequest base = new BaseRequest();
    CodeRequest bean = new CodeRequest();
    bean.setM(phone);
    bean.setO(purpose);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(16, base, new ActiveCodeType().getType() ,true);
  }

  public static ApiCall confirmOrder(String sessionId, String orderId,
      String invoiceTitle) {
    BaseRequest base = new BaseRequest();
    ConfirmOrderRequest bean = new ConfirmOrderRequest();
    bean.setSessionid(sessionId);
    bean.setO(orderId);
    if (!TextUtils.isEmpty(invoiceTitle))
      bean.setI(invoiceTitle);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(19, base, new BooleanType().getType() ,true);
  }

  /**
   * Like the other no-argument calls that follow, this sends an envelope with no data. These calls
   * differ only in their code and response type.
   */
  public static ApiCall getActivitiesNow() {
    BaseRequest base = new BaseRequest();
    return new ApiCall(26, base, new ActivityBeanListType().getType() ,true);
  }

  /**
   * The reply is read as a List of AreaBean through AreaListType, unlike requestDeskList, which
   * uses DeskListType.
   */
  public static ApiCall getDeskList() {
    BaseRequest base = new BaseRequest();
    return new ApiCall(15, base, new AreaListType().getType() ,true);
  }

  public static ApiCall faqPageApi() {
    BaseRequest base = new BaseRequest();
    return new ApiCall(17, base, new FaqBeanListType().getType() ,true);
  }

  public static ApiCall getHomeImage() {
    BaseRequest base = new BaseRequest();
    return new ApiCall(20, base, new AdBeanListType().getType() ,true);
  }

  /**
   * page goes into T and pageSize into P; this call runs without the loading dialog.
   */
  public static ApiCall notifypageUrl(String sessionId, int page, int pageSize,
      String columnId) {
    BaseRequest base = new BaseRequest();
    NoticeRequest bean = new NoticeRequest();
    bean.setSessionid(sessionId);
    bean.setT(page);
    bean.setP(pageSize);
    // The column id goes into A, next to the session id.
    bean.setA(columnId);
    base.setData(new Gson().toJson(bean));
    return new ApiCall(21, base, new NoticeResponseType().getType(), false);
  }

  /**
   * This overload returns only a map with a single fileType entry, with no envelope or code.
   */
  public static Map<String, String> uploadFileApi(String type) {
    Map<String ,String> parames = new HashMap<String ,String>();
    parames.put("fileType", type);
    return parames;
  }

  /**
   * Both values are stored exactly as the caller gives them, so a price string such as "0.01" is
   * sent unchanged.
   */
  public static Map<String, String> aliMobilePayApi(String orderId, String price) {
    Map<String ,String> parames = new HashMap<String ,String>();
    parames.put("out_trade_no", orderId);
    parames.put("total_fee", price);
    return parames;
  }

  /**
   * Returns a new, empty, mutable HashMap.
   */
  public static Map<String, String> logout() {
    Map<String ,String> parames = new HashMap<String ,String>();
    return parames;
  }

  public static Pair<String, File>[] uploadFileApi(File file) {
    return null;
  }

  /**
   * ids is added only when non-empty, so a null or "" ids gives an empty map.
   */
  public static Map<String, String> getBanner(String ids) {
    Map<String ,String> parames = new HashMap<String ,String>();
    if (!TextUtils.isEmpty(ids))
      parames.put("ids", ids);
    return parames;
  }

  /**
   * The two entries are constants and do not depend on any input.
   */
  public static Map<String, String> locationGetApi() {
    Map<String ,String> parames = new HashMap<String ,String>();
    parames.put("key", "YOUR_LOCATION_KEY");
    parames.put("cpkey", "YOUR_LOCATION_CPKEY");
    return parames;
  }

  /**
   * The id is stored even when it is null.
   */
  public static Map<String, String> manageDetailApi(String id) {
    Map<String ,String> parames = new HashMap<String ,String>();
    parames.put("id", id);
    return parames;
  }

  /**
   * Returns the bean itself, with no envelope, JSON step or request code; the caller decides how
   * to send it.
   */
  public static GetUserInfoRequest getUserInfoApi2(String userId) {
    GetUserInfoRequest bean = new GetUserInfoRequest();
    bean.setUserId(userId);
    return bean;
  }

}
