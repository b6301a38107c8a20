/*
 * Reorders, drops or repeats the 16-bit channels of each frame according to an integer map.
 * onConfigure checks the map against the input format and decides whether the output differs from
 * the input. onFlush then freezes the map into activeChannelMap, which queueInput reads for every
 * frame.
 */
package app.audio.processing;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMappingAudioProcessor extends BaseAudioProcessor {

  /**
   * Copied from channelMap only on flush, so queueInput fails until the first flush.
   */
  public int[] activeChannelMap;
  public int[] channelMap;

  @Override
  public final AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    int[] channelMap = this.channelMap;
    if (channelMap == null) {
      return AudioFormat.NOT_SET;
    }
    // Samples are read and written as 16-bit values, so only that encoding is accepted.
    if (inputAudioFormat.encoding != 2) {
      throw new UnhandledAudioFormatException(inputAudioFormat);
    }
    // With two input channels, map {1, 0} swaps them and is active, while {0, 1} changes nothing
    // and returns NOT_SET.
    boolean active = inputAudioFormat.channelCount != channelMap.length;
    for (int i = 0; i < channelMap.length; i++) {
      int channelIndex = channelMap[i];
      if (channelIndex >= inputAudioFormat.channelCount) {
        throw new UnhandledAudioFormatException(inputAudioFormat);
      }
      active |= channelIndex != i;
    }

    return active
        ? new AudioFormat(
            inputAudioFormat.sampleRate, channelMap.length, 2)
        : AudioFormat.NOT_SET;
  }

  @Override
  public final void onFlush() {
    activeChannelMap = channelMap;
  }

  @Override
  public final void onReset() {
    activeChannelMap = null;
    channelMap = null;
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    int[] channelMap = Objects.requireNonNull(activeChannelMap);
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int frameCount = (limit - position) / pendingInputAudioFormat.bytesPerFrame;
    int outputSize = frameCount * pendingOutputAudioFormat.bytesPerFrame;
    ByteBuffer buffer = replaceOutputBuffer(outputSize);
    while (position < limit) {
      for (int channelIndex : channelMap) {
        // Absolute read of the mapped channel's sample within the current frame, so inputBuffer's
        // position moves only once, at the end.
        buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
      }
      position += pendingInputAudioFormat.bytesPerFrame;
    }
    inputBuffer.position(limit);
    buffer.flip();
  }
}
