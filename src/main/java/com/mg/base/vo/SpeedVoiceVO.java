package com.mg.base.vo;

/**
 * One entry of the config's speedAccountList (a JSON array read with Gson): the credentials of a
 * speech engine.
 */
public class SpeedVoiceVO {
}
