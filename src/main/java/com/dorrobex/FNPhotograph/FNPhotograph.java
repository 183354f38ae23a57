package com.dorrobex.FNPhotograph;

/**
 * Stand-in for the app's camera screen, which is not part of this project: only the sensor
 * orientations that Storage reads. The screen may set them from the camera it opens.
 */
public class FNPhotograph {
    /** Degrees a front-camera shot is rotated clockwise to stand upright. */
    public static int frontCameraRotatedValue = 270;
    /** Degrees a back-camera shot is rotated clockwise to stand upright. */
    public static int backCameraRotatedValue = 90;
}
