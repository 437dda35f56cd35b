// Stand-in for the QQ (GDT) ad SDK's banner listener (an ad service, not rebuilt); the app listens
// for none of its events.
package com.qq.e.ads.a;

public interface b {
}
