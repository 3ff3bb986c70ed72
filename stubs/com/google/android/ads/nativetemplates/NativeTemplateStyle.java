package com.google.android.ads.nativetemplates;

/** Stand-in for the native ad templates' style (there is no ad network here); it carries nothing. */
public class NativeTemplateStyle {

    /**
     * Lacks the library's style setters.
     */
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
