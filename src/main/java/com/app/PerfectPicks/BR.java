package com.app.PerfectPicks;

public class BR {
    public static final int _all = 0;
    public static final int pojo = 23;
}
