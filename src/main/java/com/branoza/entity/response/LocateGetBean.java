package com.branoza.entity.response;

/**
 * 位置
 */
public class LocateGetBean {
}
