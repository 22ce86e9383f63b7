package com.mg.base.http.http.req;

import java.io.Serializable;

/**
 * Base of the request beans: RequestUtils.toParamMap turns their fields into query or form
 * parameters.
 */
public class BaseReq implements Serializable {
}
