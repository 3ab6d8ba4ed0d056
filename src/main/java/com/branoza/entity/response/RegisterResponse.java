/*
 * Declares no members, so everything it carries comes from BaseResponse.
 */
package com.branoza.entity.response;

public class RegisterResponse extends BaseResponse{
}
