package com.branoza.entity.response;

import java.io.Serializable;

/* 获取验证码的实体 */
public class Response_vercode implements Serializable{
}
