/*
 * Ends the whole process with exit status 0 when run.
 */
package com.zenbevio.cu;

final class ExitRunnable implements  Runnable{
    public void run() {
        System.exit(0);
    }
}
