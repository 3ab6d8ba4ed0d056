package com.branoza.entity.response;

/**
 * 订单分页
 */
public class PageOrderData {
}
