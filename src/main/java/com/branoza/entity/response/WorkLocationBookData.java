package com.branoza.entity.response;

/**
 * 办公位预订
 */
public class WorkLocationBookData {
}
