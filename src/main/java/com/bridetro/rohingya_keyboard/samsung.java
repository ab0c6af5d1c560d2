package com.bridetro.rohingya_keyboard;

/**
 * Font install help for Samsung phones: the vivo screen with Samsung's text.
 */
public class samsung extends vivo {
    {
        layout = R.layout.samsung;
    }
}
