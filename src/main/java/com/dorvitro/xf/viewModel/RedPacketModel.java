package com.dorvitro.xf.viewModel;

/**
 * Response of getNewRedPacket() and openNewRedPacket(); no caller reads its body.
 */
public class RedPacketModel {
}
