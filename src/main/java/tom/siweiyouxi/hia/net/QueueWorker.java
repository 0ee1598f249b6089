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
		int missedPasses = 0;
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
				boolean succeeded = false;
				// Only WAITING tasks are run, and any other status just counts toward dropping the
				// task.
				if(status == ConnectionTask.WAITING){
					succeeded = queue.owner.runTask(task);
				}
				// A task that did not complete stays at the head for two more passes before it is dropped.
				if(succeeded || missedPasses > 1){
					queue.poll();
					missedPasses = 0;
				}else{
					missedPasses++;
				}
			}
        }
    }
	
}
