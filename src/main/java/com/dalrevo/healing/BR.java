/*
 * Constant ids for the bindable variables, where 0 (_all) stands for every variable of a binding
 * at once.
 */
package com.dalrevo.healing;

/**
 * Ids of the bindable variables of the app's layouts, as HealingDataBinderMapper names them.
 */
public class BR {
    public static final int _all = 0;

    public static final int toolbarViewModel = 1;

    public static final int adapter = 2;

    public static final int viewModel = 3;
}
