// Stands in for vise xsnow's BaseResponse2: a response base with the same status fields.
package com.vise.xsnow.http.mode;

public class BaseResponse2 extends b_2 {
}
