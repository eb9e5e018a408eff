package com.example.lib_route;

public final class R {
    private R() {
    }
}
