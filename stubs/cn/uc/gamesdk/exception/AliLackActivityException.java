// Stand-in for UC's game SDK (a sign-in and billing service, not to be had here): only what the plug-in calls.
package cn.uc.gamesdk.exception;

public class AliLackActivityException extends Exception {
}
