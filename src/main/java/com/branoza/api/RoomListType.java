/*
 * Gson type token for a List of WorkLocationBookBean, used by requestRoomList.
 */
package com.branoza.api;

import com.google.gson.reflect.TypeToken;
import com.branoza.entity.response.WorkLocationBookBean;

import java.util.List;

class RoomListType extends TypeToken<List<WorkLocationBookBean>> {
}
