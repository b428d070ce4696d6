/*
 * Holds nine public int constants with no methods or mutable state, so other code can only read
 * these fixed values.
 */
package com.google.android.gms.common.internal.service.df.niefgoeiteiifhdchzxkcng;

public final class symsvryjqymvjqumrwyyrrpbllpay {
    /**
     * As compile-time constants, these values are copied into any class that reads them, so
     * changing one requires recompiling those classes.
     */
    public static final int HYSQODWLXQ = 1266960256;
    public static final int HZYMVSNUQH = 1712725271;
    public static final int LNAKRKSERE = -872715632;
    public static final int NODNNQFHVL = -374700566;
    public static final int OAEHBKZNJN = 1174494825;
    public static final int OHXWFVHANC = -1933318554;
    public static final int SRUNDMTORL = -661822602;
    public static final int WUDSMHBUCH = 1242029599;
    public static final int YWPHKORTPB = 766810892;
}
