package com.branoza.entity.response;

/**
 * 支付宝支付
 */
public class AliMobilePayData {
}
