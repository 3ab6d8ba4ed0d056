package com.branoza.entity.response;

/**
 * Holds no members and has no behaviour.
 */
public class JsonResponseParser {

}
