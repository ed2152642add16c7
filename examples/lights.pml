/* A traffic light and its crossing button, written as state machines. */
active proctype light() {
red:    goto green;
green:  goto yellow;
yellow: goto red
}

active proctype button() {
idle:   if
        :: goto idle
        :: goto accept_pressed
        fi;
accept_pressed:
        goto idle
}
