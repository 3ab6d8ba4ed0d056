/*
 * Serializable pair of officeId and num strings; unlike the sibling classes its fields are
 * private, so code elsewhere must use the accessors.
 */
package com.branoza.entity.request;

import java.io.Serializable;

public class WorkLocationBooks implements Serializable {
  private String officeId;
  private String num;

  public String getNum() {
    return num;
  }

  public String getOfficeId() {
    return officeId;
  }

  public void setNum(String num) {
    this.num = num;
  }

  public void setOfficeId(String officeId) {
    this.officeId = officeId;
  }
}
