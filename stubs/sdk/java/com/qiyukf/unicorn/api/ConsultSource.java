// Stand-in for Qiyu customer service's ConsultSource (not served here); the app only passes null.
package com.qiyukf.unicorn.api;

public class ConsultSource {
}
