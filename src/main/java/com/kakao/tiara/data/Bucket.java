/*
 * Holds a name and group pair, set only by its package-private constructor.
 */
package com.kakao.tiara.data;

@SuppressWarnings("unused")
class Bucket {
    private String name;
    private String group;

    Bucket(String name, String group) {
        this.name = name;
        this.group = group;
    }
}
