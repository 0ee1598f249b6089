package tom.siweiyouxi.hia.net;

/**
 * Processes its queue head-first and exits once the queue is empty.
 */
class QueueWorker extends Thread{
	
	final WorkerQueue queue;

    QueueWorker(WorkerQueue queue) {
		super();
		this.queue = queue;
    }
	
	@Override
	public void run(){
		int looseCounter = 0;
		for(;;){
			// Uses peek, not poll, so the task stays queued until it runs or its retries run out.
			ConnectionTask task = (ConnectionTask)queue.peek();
			if(task == null){
				// Clearing this lets offerTask start a new worker for later tasks. Under offerTask's
				// lock, a task offered since the peek is seen here and served by this worker.
				synchronized(queue){
					if(queue.isEmpty()){
						queue.worker = null;
						break;
					}
				}
			}else{
				int status = task.getStatus();
				boolean willRun = false;
				// Only WAITING tasks are run, and any other status just counts toward dropping the
				// task.
				if(status == ConnectionTask.WAITING){
					willRun = queue.owner.canRun(task);
				}
				// A task that did not complete stays at the head for two more passes before it is dropped.
				if(willRun || looseCounter > 1){
					queue.poll();
					looseCounter = 0;
				}else{
					looseCounter++;
				}
			}
        }
    }
	
}
