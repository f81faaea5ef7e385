package com.example.mbuild;

/**
 * Facts of this build variant. The bundled add-on is assets/mmod.<getFileType1()>.
 */
public final class BuildVariantPro {

    private BuildVariantPro() {
    }

    /**
     * Extension of the bundled add-on, and the subtype of the MIME type it is offered under.
     */
    public static String getFileType1() {
        return "mcaddon";
    }
}
