/*
 * Gives each binding variable name a fixed int id, in alphabetical order from 1.
 */
package com.ixdato;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl's InnerBrLookup and the binding
 * Impls' setVariable use them. 0 stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int addComment = 1;

  public static final int category = 2;

  public static final int chat = 3;

  public static final int option1 = 4;

  public static final int option2 = 5;

  public static final int postId = 6;

  public static final int setting = 7;

  public static final int viewModel = 8;

  /**
   * viewModel and viewmodel differ only in case, yet get the distinct ids 8 and 9, so a layout
   * must use the exact spelling.
   */
  public static final int viewmodel = 9;
}
