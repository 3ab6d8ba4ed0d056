package com.branoza.entity.response;

/**
 * 行业
 */
public class GetIndustryData {
}
