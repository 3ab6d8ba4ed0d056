package com.branoza.entity.response;

/**
 * 用户信息
 */
public class GetUserInfoDate {
}
