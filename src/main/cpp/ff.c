/* Native library "ff" that GuitarApp loads at start. Nothing calls into it (helloWorldJNI is never
 * called), so it holds no code; the build makes libff.so from this file. */
