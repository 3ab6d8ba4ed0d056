package com.branoza.entity.response;

/**
 * 上传文件
 */
public class UploadFileData {
}
