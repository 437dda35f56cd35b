// Stand-in for the QQ (GDT) ad SDK's banner size (an ad service, not rebuilt).
package com.qq.e.ads.a;

public enum a {
    BANNER
}
