/*
 * Integer ids for bindable variables, numbered from 1 in case-sensitive name order, with 0 kept
 * for _all.
 */
package com.melrevio.driver;

public class BR {
  /**
   * Id 0 means every property; the onChange handlers of the binding classes test fieldId against
   * it.
   */
  public static final int _all = 0;

  /**
   * The binding classes hard-code these ids in setVariable and notifyPropertyChanged, such as 3,
   * 18, 19 and 33. Adding a name shifts every id after it, so those literals must change with it.
   */
  public static final int availabilityVM = 1;

  public static final int combinedVM = 2;

  public static final int companyLoginVM = 3;

  public static final int completedVM = 4;

  public static final int crewChatVM = 5;

  public static final int crewChildVM = 6;

  public static final int crewParentVM = 7;

  public static final int dataVM = 8;

  public static final int dayVM = 9;

  public static final int dispatchChatVM = 10;

  public static final int dispatchCrewChatVM = 11;

  public static final int dispatchNotificationVM = 12;

  public static final int dispatchNotifyVM = 13;

  public static final int driverChatVM = 14;

  public static final int driverCrewChatVM = 15;

  public static final int driverVM = 16;

  public static final int fDispatchChatVM = 17;

  /**
   * Both the fingerprint and face-id bindings accept 18 and 19.
   */
  public static final int faceId = 18;

  public static final int fingerPrint = 19;

  public static final int homeFragmentVM = 20;

  public static final int jobChildVM = 21;

  public static final int jobExpandVM = 22;

  public static final int jobVM = 23;

  public static final int lateTripVM = 24;

  public static final int listOfJobsVM = 25;

  public static final int loginVM = 26;

  public static final int myJobsVM = 27;

  public static final int otherJobsVM = 28;

  public static final int performanceVM = 29;

  public static final int pilotCrewChatVM = 30;

  public static final int profileFragmentVM = 31;

  public static final int scheduleMessageVM = 32;

  public static final int viewModel = 33;
}
