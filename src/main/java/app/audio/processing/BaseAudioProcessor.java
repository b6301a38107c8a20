package app.audio.processing;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {

  public ByteBuffer buffer;
  public ByteBuffer outputBuffer;
  public boolean inputEnded;

  public AudioFormat pendingInputAudioFormat;
  public AudioFormat pendingOutputAudioFormat;
  public AudioFormat inputAudioFormat;
  public AudioFormat outputAudioFormat;

  /** Creates a new instance. */
  public BaseAudioProcessor() {
    buffer = EMPTY_BUFFER;
    outputBuffer = EMPTY_BUFFER;
    inputAudioFormat = AudioFormat.NOT_SET;
    outputAudioFormat = AudioFormat.NOT_SET;
    pendingInputAudioFormat = AudioFormat.NOT_SET;
    pendingOutputAudioFormat = AudioFormat.NOT_SET;
  }

  @Override
  public final AudioFormat configure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    this.inputAudioFormat = inputAudioFormat;
    outputAudioFormat = onConfigure(inputAudioFormat);
    return isActive() ? outputAudioFormat : AudioFormat.NOT_SET;
  }

  @Override
  public boolean isActive() {
    return outputAudioFormat != AudioFormat.NOT_SET;
  }

  @Override
  public final void flush() {
    outputBuffer = EMPTY_BUFFER;
    inputEnded = false;
    pendingInputAudioFormat = inputAudioFormat;
    pendingOutputAudioFormat = outputAudioFormat;
    onFlush();
  }

  @Override
  public final void queueEndOfStream() {
    inputEnded = true;
    onQueueEndOfStream();
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean isEnded() {
    return inputEnded && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public final void reset() {
    flush();
    buffer = EMPTY_BUFFER;
    inputAudioFormat = AudioFormat.NOT_SET;
    outputAudioFormat = AudioFormat.NOT_SET;
    pendingInputAudioFormat = AudioFormat.NOT_SET;
    pendingOutputAudioFormat = AudioFormat.NOT_SET;
    onReset();
  }

  // Methods to be called/overridden by subclasses.

  /** Called when the processor is configured for a new input format. */
  public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException;

  /** Called when the processor is flushed. */
  public void onFlush() {
    // Do nothing.
  }

  /** Called when the end of the input stream is queued. */
  public void onQueueEndOfStream() {
    // Do nothing.
  }

  /** Called when the processor is reset. */
  public void onReset() {
    // Do nothing.
  }

  /**
   * Replaces the current output {@link ByteBuffer} with one that has capacity for at least {@code
   * size} bytes and returns it.
   *
   * <p>Callers should write to the returned buffer then {@link ByteBuffer#flip()} it so it can be
   * read via {@link #getOutput()}. The buffer is reused (if it has sufficient capacity) on each
   * call to {@link #queueInput(ByteBuffer)}, so users should ensure the buffer is read before
   * queueing more input to the processor.
   *
   * @param size The required capacity.
   * @return The output buffer.
   */
  public final ByteBuffer replaceOutputBuffer(int size) {
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      buffer.clear();
    }
    outputBuffer = buffer;
    return buffer;
  }
}
