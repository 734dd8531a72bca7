// Stand-in for the Geetest GT3 captcha (needs the Geetest server): its error type (the stand-in never fails).
package com.geetest.sdk;

public class GT3ErrorBean {
}
